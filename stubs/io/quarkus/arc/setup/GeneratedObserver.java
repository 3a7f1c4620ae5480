// Stand-in for the observer classes that the Quarkus build step generates, which no registry
// serves: stubs/beans.sh writes one subclass an observer.
package io.quarkus.arc.setup;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Parameter;
import java.lang.reflect.Type;
import java.util.function.Supplier;
import javax.enterprise.event.Observes;

/**
 * X_Observer_m_hash calls method m of X with the event in its @Observes parameter. The first
 * Supplier is the declaring bean; the rest fill the other parameters in order.
 */
public class GeneratedObserver<T> implements InjectableObserverMethod<T> {

  private final Supplier<InjectableBean<?>>[] suppliers;
  private final Method method;

  @SuppressWarnings("unchecked")
  public GeneratedObserver(Supplier... suppliers) {
    this.suppliers = suppliers;
    String[] name = getClass().getSimpleName().split("_");
    method = GeneratedBean.method(GeneratedBean.load(getClass(), name[0]), name[2]);
  }

  @Override
  public Class<?> getBeanClass() {
    return method.getDeclaringClass();
  }

  @Override
  public Type getObservedType() {
    for (Parameter parameter : method.getParameters()) {
      if (parameter.isAnnotationPresent(Observes.class)) {
        return parameter.getParameterizedType();
      }
    }
    throw new IllegalStateException(method + " observes nothing");
  }

  @Override
  public String getDeclaringBeanIdentifier() {
    return suppliers[0].get().getIdentifier();
  }

  @Override
  public void notify(T event) {
    InjectableBean<?> declaring = suppliers[0].get();
    GeneratedBean.Injector injector = new GeneratedBean.Injector(declaring, suppliers, null);
    injector.beans.next();
    try {
      // A static observer needs no instance of its bean.
      Object target = Modifier.isStatic(method.getModifiers()) ? null : declaring.get(null);
      // Dependent beans injected into the other parameters are never destroyed after the call,
      // unlike ArC, which destroys them once the notification completes.
      method.invoke(target, injector.args(method, event));
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
