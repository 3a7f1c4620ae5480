/*
 * Loads the settings file named by the first argument and writes the configuration files and
 * identities.properties into the directory named by the second. The result is the exit code: 1 on
 * a wrong argument count, 0 on success.
 */
package org.infinispan.images;

import io.quarkus.runtime.QuarkusApplication;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;
import javax.inject.Inject;

/**
 * Writes the server's configuration and identities from a settings file.
 */
public class Main implements QuarkusApplication {

  @Inject
  ConfigGenerator configGenerator;

  @Inject
  IdentitiesGenerator identitiesGenerator;

  @Override
  public int run(String... args) throws IOException {
    if (args.length != 2) {
      System.err.println("Usage: <settings.properties> <output-dir>");
      return 1;
    }
    Properties settings = new Properties();
    try (Reader reader = Files.newBufferedReader(Paths.get(args[0]))) {
      settings.load(reader);
    }
    Path dir = Paths.get(args[1]);
    // This must run first, because only ConfigGenerator creates the output directory that the
    // identities write needs.
    configGenerator.generate(settings, dir);
    identitiesGenerator.generate(settings, dir);
    return 0;
  }
}
