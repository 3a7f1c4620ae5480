/*
 * Runs Main through Quarkus from end to end. One test writes settings to a temporary directory and
 * checks each generated file for its rendered value and the identities for a kept and a generated
 * password. The other test checks the usage error code.
 */
package org.infinispan.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.quarkus.runtime.Quarkus;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class MainTest {

  private static int run(String... args) {
    // Starting at -1 makes a run that never reports an exit code fail both checks.
    AtomicInteger exitCode = new AtomicInteger(-1);
    Quarkus.run(Main.class, exitCode::set, args);
    return exitCode.get();
  }

  @Test
  public void writesConfigurationAndIdentitiesFromSettings() throws Exception {
    Path dir = Files.createTempDirectory("main");
    Path settings = dir.resolve("settings.properties");
    Files.writeString(settings, "logLevel=DEBUG\nbindAddress=10.0.0.5\nserverName=node-a\nport=9000\n"
        + "user.admin=s3cret\nuser.guest=\n");
    // out does not exist yet, so the run itself must create it.
    Path out = dir.resolve("out");

    assertEquals(0, run(settings.toString(), out.toString()));
    assertTrue(Files.readString(out.resolve("logging.xml")).contains("level=\"DEBUG\""));
    assertTrue(Files.readString(out.resolve("network.xml")).contains("value=\"10.0.0.5\""));
    String server = Files.readString(out.resolve("server.xml"));
    assertTrue(server, server.contains("name=\"node-a\"") && server.contains("port=\"9000\""));
    Properties identities = new Properties();
    identities.load(Files.newBufferedReader(out.resolve("identities.properties")));
    assertEquals("s3cret", identities.getProperty("admin"));
    // guest had an empty value, so its password was generated: 12 bytes give 16 Base64 characters.
    assertEquals(16, identities.getProperty("guest").length());
  }

  @Test
  public void usageErrorReturnsOne() {
    assertEquals(1, run());
  }
}
