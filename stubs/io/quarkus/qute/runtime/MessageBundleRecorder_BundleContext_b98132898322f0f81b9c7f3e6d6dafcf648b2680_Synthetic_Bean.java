// Stand-in for the synthetic bean that the Qute build step records: the message bundle context,
// empty since the program declares no message bundles.
package io.quarkus.qute.runtime;

import io.quarkus.arc.setup.GeneratedBean;

import java.util.Map;

public class MessageBundleRecorder_BundleContext_b98132898322f0f81b9c7f3e6d6dafcf648b2680_Synthetic_Bean extends GeneratedBean<MessageBundleRecorder.BundleContext> {

  @Override
  protected Object build() {
    return new MessageBundleRecorder().createContext(Map.of(), Map.of()).get();
  }
}
