// Stand-in for the application class that the Quarkus build generates, which no registry serves:
// Quarkus.run loads it by this name. It starts and stops the ArC container.
package io.quarkus.runner;

import io.quarkus.arc.Arc;
import io.quarkus.arc.runtime.CommandLineArgumentsProducer;
import io.quarkus.arc.runtime.LifecycleEventRunner;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.List;
import java.util.Optional;

public class ApplicationImpl extends Application {

  @Override
  protected void doStart(String[] args) {
    // Application.stop runs the shutdown listeners, and fails without them.
    ShutdownConfig shutdown = new ShutdownConfig();
    shutdown.timeout = Optional.empty();
    new ShutdownRecorder().setListeners(List.of(), shutdown);
    // Only the container and the lifecycle events start here, while the class Quarkus generates
    // also runs the build's recorded startup steps.
    Arc.initialize();
    Arc.container().instance(CommandLineArgumentsProducer.class).get().setCommandLineArgs(() -> args);
    Arc.container().instance(LifecycleEventRunner.class).get().fireStartupEvent();
  }

  @Override
  protected void doStop() {
    Arc.container().instance(LifecycleEventRunner.class).get().fireShutdownEvent();
    Arc.shutdown();
  }

  @Override
  public String getName() {
    return "config-generator";
  }
}
