/*
 * Renders the logging, network and server templates into same-named XML files in one directory,
 * giving each template every setting as a data entry under its own key. generate creates the
 * directory first, then calls write once per template; write takes a fresh instance each time, so
 * no data carries over between files.
 */
package org.infinispan.images;

import io.quarkus.qute.Template;
import io.quarkus.qute.api.ResourcePath;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import javax.inject.Inject;

/**
 * Renders the server's configuration files from the templates, with every setting as data.
 */
public class ConfigGenerator {

  @Inject
  Template logging;

  @Inject
  @ResourcePath("network.xml")
  Template network;

  @Inject
  Template server;

  void generate(Properties settings, Path dir) throws IOException {
    // This succeeds when the directory already exists, so a rerun simply overwrites the files.
    Files.createDirectories(dir);
    write(logging, settings, dir.resolve("logging.xml"));
    write(network, settings, dir.resolve("network.xml"));
    write(server, settings, dir.resolve("server.xml"));
  }

  private static void write(Template template, Properties settings, Path file) throws IOException {
    var instance = template.instance();
    settings.stringPropertyNames().forEach(name -> instance.data(name, settings.getProperty(name)));
    Files.writeString(file, instance.render());
  }
}
