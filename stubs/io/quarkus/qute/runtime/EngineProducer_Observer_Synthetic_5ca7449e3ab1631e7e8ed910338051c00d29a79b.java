// Stand-in for the synthetic observer that the Qute build step generates: it would add the value
// resolvers generated for the template extensions. Qute's own map resolver takes their place, so
// that {name} reads a key of the data map.
package io.quarkus.qute.runtime;

import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.qute.EngineBuilder;
import io.quarkus.qute.ValueResolvers;

import java.lang.reflect.Type;

public class EngineProducer_Observer_Synthetic_5ca7449e3ab1631e7e8ed910338051c00d29a79b implements InjectableObserverMethod<EngineBuilder> {

  @Override
  public Class<?> getBeanClass() {
    return EngineProducer.class;
  }

  @Override
  public Type getObservedType() {
    return EngineBuilder.class;
  }

  @Override
  public String getDeclaringBeanIdentifier() {
    return null;
  }

  @Override
  public void notify(EngineBuilder builder) {
    builder.addValueResolver(ValueResolvers.mapResolver());
  }
}
