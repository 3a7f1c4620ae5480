// Stand-in for the synthetic bean that the Qute build step records: the context it would fill
// with generated resolver classes, template paths, tags and variants. With none, the engine finds
// each template on the class path when it is first asked for.
package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.setup.GeneratedBean;

import java.util.List;
import java.util.Map;

public class QuteRecorder_QuteContext_62c304882df3b12a298c51fbfc87f2f1a782e5f2_Synthetic_Bean extends GeneratedBean<QuteRecorder.QuteContext> {

  @Override
  protected Object build() {
    QuteConfig config = Arc.container().instance(QuteConfig.class).get();
    return new QuteRecorder().createContext(config, List.of(), List.of(), List.of(), Map.of()).get();
  }
}
