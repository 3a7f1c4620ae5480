// Stand-in for the synthetic bean that the Qute build step records: the QuteConfig with its
// documented defaults.
package io.quarkus.qute.runtime;

import io.quarkus.arc.setup.GeneratedBean;

import java.util.List;
import java.util.Map;

public class QuteConfig_f4ff26de7527981d51c06f1c490683a0e6c6a6a7_Synthetic_Bean extends GeneratedBean<QuteConfig> {

  @Override
  protected Object build() {
    QuteConfig config = new QuteConfig();
    config.suffixes = List.of("html", "txt");
    config.removeStandaloneLines = true;
    config.contentTypes = Map.of();
    return config;
  }
}
