// Stand-in for the bean classes that the Quarkus build step generates, which no registry serves.
// stubs/beans.sh writes one subclass a bean; this class does their work by reflection on the real
// classes, read off the subclass's name.
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.InjectionPointProvider;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.spi.InjectionPoint;
import javax.inject.Inject;
import javax.inject.Qualifier;

/**
 * X_Bean builds one X and keeps it; X_ProducerMethod_m_hash_Bean calls method m on the X bean,
 * its first Supplier, on every use. The Suppliers fill the injection points in order.
 */
public class GeneratedBean<T> implements InjectableBean<T>, Supplier<InjectableBean<T>> {

  private final Supplier<InjectableBean<?>>[] suppliers;
  private final Class<?> beanClass;
  private final Method method;
  private T instance;

  @SuppressWarnings("unchecked")
  public GeneratedBean(Supplier... suppliers) {
    this.suppliers = suppliers;
    String[] name = getClass().getSimpleName().split("_");
    beanClass = load(getClass(), name[0]);
    method = name[1].equals("ProducerMethod") ? method(beanClass, name[2]) : null;
  }

  static Class<?> load(Class<?> generated, String simpleName) {
    try {
      return Class.forName(generated.getPackageName() + "." + simpleName);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  static Method method(Class<?> type, String name) {
    for (Method method : type.getDeclaredMethods()) {
      if (method.getName().equals(name)) {
        method.setAccessible(true);
        return method;
      }
    }
    throw new IllegalStateException(type + " has no method " + name);
  }

  static Class<?> raw(Type type) {
    return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
  }

  @Override
  public InjectableBean<T> get() {
    return this;
  }

  @Override
  public String getIdentifier() {
    return getClass().getName();
  }

  @Override
  public Class<?> getBeanClass() {
    return beanClass;
  }

  /** The class or the method's return type; a synthetic bean names its own as type argument. */
  private Type type() {
    Type superclass = getClass().getGenericSuperclass();
    return superclass instanceof ParameterizedType ? ((ParameterizedType) superclass).getActualTypeArguments()[0]
        : method == null ? beanClass : method.getGenericReturnType();
  }

  @Override
  public Set<Type> getTypes() {
    Set<Type> types = new HashSet<>();
    types.add(type());
    addTypes(types, raw(type()));
    return types;
  }

  private static void addTypes(Set<Type> types, Class<?> type) {
    if (type != null) {
      types.add(type);
      addTypes(types, type.getSuperclass());
      for (Class<?> supertype : type.getInterfaces()) {
        addTypes(types, supertype);
      }
    }
  }

  @Override
  public T get(CreationalContext<T> context) {
    // This always delegates to create, whatever the scope, while ArC's generated beans create anew
    // only for dependent scope and otherwise take the instance from the bean's context.
    return create(context);
  }

  @Override
  @SuppressWarnings("unchecked")
  public T create(CreationalContext<T> context) {
    try {
      if (method == null) {
        // One instance per bean lasts for the stub's lifetime, even for dependent beans, which ArC
        // creates new at each injection.
        if (instance == null) {
          instance = (T) build();
        }
        return instance;
      }
      // Captured before the declaring bean is resolved, since its own field injection would
      // replace the current injection point.
      Injector injector = new Injector(this, suppliers, InjectionPointProvider.get());
      Object declaring = injector.beans.next().get().get(null);
      return (T) method.invoke(declaring, injector.args(method, null));
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Its @Inject, no-argument or only constructor, then its @Inject fields in name order, as ArC
   * does.
   */
  protected Object build() throws ReflectiveOperationException {
    Injector injector = new Injector(this, suppliers, null);
    Constructor<?> constructor = null;
    for (Constructor<?> candidate : beanClass.getDeclaredConstructors()) {
      if (constructor == null || candidate.isAnnotationPresent(Inject.class)
          || candidate.getParameterCount() == 0 && !constructor.isAnnotationPresent(Inject.class)) {
        constructor = candidate;
      }
    }
    constructor.setAccessible(true);
    Object bean = constructor.newInstance(injector.args(constructor, null));
    Field[] fields = beanClass.getDeclaredFields();
    Arrays.sort(fields, Comparator.comparing(Field::getName));
    for (Field field : fields) {
      if (field.isAnnotationPresent(Inject.class)) {
        field.setAccessible(true);
        field.set(bean, injector.value(field.getGenericType(), field, field, -1));
      }
    }
    // No @PostConstruct callbacks or interceptors run here, unlike ArC, which calls them after
    // injection.
    return bean;
  }

  /**
   * Fills the injection points of one creation or call, taking the Suppliers in order. The
   * stand-in beans keep no dependent instances, so no creational context is handed on.
   */
  static class Injector {

    final Iterator<Supplier<InjectableBean<?>>> beans;
    private final InjectableBean<?> target;
    private final InjectionPoint point;

    Injector(InjectableBean<?> target, Supplier<InjectableBean<?>>[] suppliers, InjectionPoint point) {
      this.beans = Arrays.asList(suppliers).iterator();
      this.target = target;
      this.point = point;
    }

    /** The observed parameter, if any, takes the event. */
    Object[] args(Executable executable, Object event) {
      Parameter[] parameters = executable.getParameters();
      Object[] args = new Object[parameters.length];
      for (int i = 0; i < args.length; i++) {
        args[i] = parameters[i].isAnnotationPresent(Observes.class) ? event
            : value(parameters[i].getParameterizedType(), parameters[i], executable, i);
      }
      return args;
    }

    /** ArC's built-ins come from the container, not from a Supplier. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    Object value(Type type, AnnotatedElement element, Member member, int position) {
      Class<?> raw = raw(type);
      if (raw == Event.class) {
        return Arc.container().beanManager().getEvent().select(raw(((ParameterizedType) type).getActualTypeArguments()[0]));
      }
      if (raw == Instance.class) {
        return Arc.container().beanManager().createInstance();
      }
      if (raw == InjectionPoint.class) {
        return point;
      }
      Set<Annotation> annotations = Set.of(element.getAnnotations());
      Set<Annotation> qualifiers = annotations.stream()
          .filter(annotation -> annotation.annotationType().isAnnotationPresent(Qualifier.class))
          .collect(Collectors.toSet());
      return new CurrentInjectionPointProvider(target, (Supplier) beans.next(), type, qualifiers, annotations, member, position)
          .get(null);
    }
  }
}
