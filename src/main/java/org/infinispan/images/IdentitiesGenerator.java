/*
 * Writes identities.properties from the settings whose keys start with user., one line each of the
 * key without that prefix, an equals sign and the password. Lines follow sorted key order, and an
 * empty password is replaced by a random one.
 */
package org.infinispan.images;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Properties;
import java.util.TreeSet;

/**
 * Writes one user=password line for each setting user.name=password, generating the empty ones.
 */
public class IdentitiesGenerator {

  private static final String PREFIX = "user.";

  private final SecureRandom random = new SecureRandom();

  void generate(Properties settings, Path dir) throws IOException {
    StringBuilder identities = new StringBuilder();
    for (String name : new TreeSet<>(settings.stringPropertyNames())) {
      if (name.startsWith(PREFIX)) {
        String password = settings.getProperty(name);
        if (password.isEmpty()) {
          // 12 random bytes give exactly 16 Base64 characters with no padding, the length MainTest
          // checks.
          byte[] bytes = new byte[12];
          random.nextBytes(bytes);
          password = Base64.getEncoder().encodeToString(bytes);
        }
        identities.append(name.substring(PREFIX.length())).append('=').append(password).append('\n');
      }
    }
    Files.writeString(dir.resolve("identities.properties"), identities);
  }
}
