/*
 * Assembles the beans, observer methods, contexts and interceptor bindings that a Components
 * object carries. getComponents creates one HashMap keyed by string ids and passes it to
 * addBeans1, then addBeans2, then addObservers1; that map is the only state they share. A bean
 * that depends on others receives them as Suppliers, fetched from the map by id, so a bean must be
 * put before any line that fetches it. Observers are built last from the same map, and the filled
 * map's values go into the returned Components.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Holds no fields. Each call to getComponents creates new maps, lists and bean objects, so two
 * calls share no bean object created here.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

  @Override
  @SuppressWarnings("unchecked")
  public Components getComponents() {
    // Ids are keys and bean objects are values. A repeated id in a put would silently replace the
    // earlier bean, since a HashMap keeps one value per key. The helper methods receive this same
    // map, so their puts land here.
    Map<String, InjectableBean<?>> _beans = new HashMap<String, InjectableBean<?>>();
    addBeans1(_beans);
    // Must run after addBeans1. Every lookup here names an id that addBeans1 puts, and a missing
    // id gives null from HashMap.get.
    addBeans2(_beans);
    List<InjectableObserverMethod<?>> _observers = new ArrayList<InjectableObserverMethod<?>>();
    // Runs after both bean methods because each observer constructor looks up its beans in the
    // same map.
    addObservers1(_beans, _observers);
    // Nothing below adds to this list, so Components receives it empty.
    List<InjectableContext> _contexts = new ArrayList<InjectableContext>();
    // Raw map, left empty. The method's unchecked suppression covers passing it on.
    Map _interceptors = new HashMap();
    // values() is a view backed by the map, and a HashMap iterates in hash order rather than put
    // order. The bean order seen downstream therefore does not follow the order of the puts.
    return new Components(_beans.values(), _observers, _contexts, _interceptors);
  }

  /**
   * Registers the first group of beans. An entry with no arguments stands alone; an entry with
   * arguments receives beans already in the map, cast to Supplier. Casting a null reference
   * succeeds, so a missing id is not caught here and reaches the receiving bean as null. A bean
   * that does not implement Supplier would throw ClassCastException at the cast.
   */
  private void addBeans1(Map<String, InjectableBean<?>> beans) {
    // Main_Bean, further down, fetches this bean by its id.
    beans.put("85aea2aa843b6daf4e6f5b5a8fcb4564ef2d64fd", new org.infinispan.images.IdentitiesGenerator_Bean());
    beans.put("64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe", new io.quarkus.arc.runtime.CommandLineArgumentsProducer_Bean());
    beans.put("62c304882df3b12a298c51fbfc87f2f1a782e5f2", new io.quarkus.qute.runtime.QuteRecorder_QuteContext_62c304882df3b12a298c51fbfc87f2f1a782e5f2_Synthetic_Bean());
    beans.put("f4ff26de7527981d51c06f1c490683a0e6c6a6a7", new io.quarkus.qute.runtime.QuteConfig_f4ff26de7527981d51c06f1c490683a0e6c6a6a7_Synthetic_Bean());
    beans.put("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd", new io.smallrye.config.inject.ConfigProducer_Bean());
    // Depends on the configuration synthetic bean put two lines above.
    beans.put("ec928e095cf4570db60b2fe2cfcf4bb89077d7f1", new io.quarkus.qute.runtime.ContentTypes_Bean((Supplier) beans.get("f4ff26de7527981d51c06f1c490683a0e6c6a6a7")));
    // Feeds the mode producer-method bean put near the end of this method.
    beans.put("fd521c951f69340fe14c9191f2ddfd8b9d3465f2", new io.quarkus.arc.runtime.LaunchModeProducer_Bean());
    // First link of a chain: this bean feeds the next line, which feeds the next, whose two
    // template method beans feed ConfigGenerator_Bean, which Main_Bean then takes. Moving any
    // link above its source breaks the chain with a null Supplier.
    beans.put("80f487c919f9e73d18568c759df63392f3e385a5", new io.quarkus.qute.runtime.EngineProducer_Bean((Supplier) beans.get("62c304882df3b12a298c51fbfc87f2f1a782e5f2"), (Supplier) beans.get("ec928e095cf4570db60b2fe2cfcf4bb89077d7f1")));
    // This producer-method bean receives its declaring bean, EngineProducer_Bean, as its Supplier.
    beans.put("165f12e94049de99105a7bf41d730c6e744503f2", new io.quarkus.qute.runtime.EngineProducer_ProducerMethod_getEngine_c290ac77b5ddc72ba3c5d947ca626000e2af78bc_Bean((Supplier) beans.get("80f487c919f9e73d18568c759df63392f3e385a5")));
    // Needs three earlier beans: the engine method bean above, plus the two beans also given to
    // EngineProducer_Bean.
    beans.put("b14657d670102a2cf49f762a10493797e72fb13b", new io.quarkus.qute.runtime.TemplateProducer_Bean((Supplier) beans.get("165f12e94049de99105a7bf41d730c6e744503f2"), (Supplier) beans.get("62c304882df3b12a298c51fbfc87f2f1a782e5f2"), (Supplier) beans.get("ec928e095cf4570db60b2fe2cfcf4bb89077d7f1")));
    // This bean and the next both take TemplateProducer_Bean. Their order relative to each other
    // is free, but both must follow it.
    beans.put("5afc3279e80ac06cc336bb07df7b8eb0d7dd9f81", new io.quarkus.qute.runtime.TemplateProducer_ProducerMethod_getTemplate_89fd96c4f6ad2cc338378d5d0388aeada6020f92_Bean((Supplier) beans.get("b14657d670102a2cf49f762a10493797e72fb13b")));
    beans.put("84dde47640808021ecaf9678eff5bdd4191c4769", new io.quarkus.qute.runtime.TemplateProducer_ProducerMethod_getDefaultTemplate_53387d3d1bebac71cbca4d1839b28cb23fcb9a21_Bean((Supplier) beans.get("b14657d670102a2cf49f762a10493797e72fb13b")));
    // Must follow both template method beans. Main_Bean below fetches this bean.
    beans.put("69bdd55b3c6249010963ddbf44b8655efd103542", new org.infinispan.images.ConfigGenerator_Bean((Supplier) beans.get("84dde47640808021ecaf9678eff5bdd4191c4769"), (Supplier) beans.get("5afc3279e80ac06cc336bb07df7b8eb0d7dd9f81"), (Supplier) beans.get("84dde47640808021ecaf9678eff5bdd4191c4769")));
    // Nothing in this document fetches this bean, so it is reached only through the values passed
    // to Components.
    beans.put("1561479adc12c3a1af6542f0dcda3cee8179f8db", new org.infinispan.images.JavaMain_Bean());
    // Last link of the chain. It also takes IdentitiesGenerator_Bean, which is put first in this
    // method.
    beans.put("3a05879d70f22dda092feb7523273c5c394f10fc", new org.infinispan.images.Main_Bean((Supplier) beans.get("69bdd55b3c6249010963ddbf44b8655efd103542"), (Supplier) beans.get("85aea2aa843b6daf4e6f5b5a8fcb4564ef2d64fd")));
    beans.put("689c45930a8c8aa2212a03cf2373fd56e73eb065", new io.quarkus.arc.impl.InjectableRequestContextController_Bean());
    beans.put("1b56d0933d3e1b6bc594f92016472a4f859ea4b1", new io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions_Bean());
    beans.put("22e6f7557f9f88f33a6ff093bebe1f5c1640840a", new io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Bean());
    beans.put("c8ee672944d6899e4e337112e137c53907649264", new io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Bean());
    beans.put("12fc2402a40566a35aaf6bd0cacea9be4bc27e02", new io.quarkus.arc.runtime.LifecycleEventRunner_Bean());
    beans.put("9756e18dce948e43b7fd922c8806e3ac0a2e0852", new io.quarkus.qute.i18n.MessageBundles_Bean());
    beans.put("2b51adc9cd67a385ac5bb5d55b3a8034eaaa659a", new io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Bean());
    // Takes CommandLineArgumentsProducer_Bean, put near the top of this method.
    beans.put("f447fdf257d3038385b5feaae4eab95076bb7b59", new io.quarkus.arc.runtime.CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean((Supplier) beans.get("64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe")));
    // Each ConfigProducer method bean from here on, including those in addBeans2, takes the same
    // ConfigProducer_Bean put near the top. These beans do not depend on each other, so their
    // order among themselves is free.
    beans.put("44591dcf4b728703b46d8c836022566b08322cb4", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceSupplierConfigValue_bafa3286635a279d8c3708817bc7da7bd4298525_Bean((Supplier) beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd")));
    beans.put("acc704aa13168e7f4fc425a0c28022bb6b5f8eb6", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceOptionalIntConfigProperty_9aa301c2a367c5ab95c5a8e9e0a567a632a6be83_Bean((Supplier) beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd")));
    beans.put("4689fc41fd78e6d0859b96f56865a75ccd1dde11", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_3239e733560478b1cd66965e2a7b33065ff9aa4c_Bean((Supplier) beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd")));
    // Takes LaunchModeProducer_Bean, not the config bean.
    beans.put("58bcfb2c10d37a21b2e4b6595e7a2c2b98bc26d2", new io.quarkus.arc.runtime.LaunchModeProducer_ProducerMethod_mode_9913ab433ca3ea8b40395d995b554e68a7ae9d00_Bean((Supplier) beans.get("fd521c951f69340fe14c9191f2ddfd8b9d3465f2")));
    beans.put("df81b1f99d70b2da7612e62d99d8bfd00f124870", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_producesListConfigProperty_1258131a638f518025054697883e1874162124ce_Bean((Supplier) beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd")));
    beans.put("7678f203a6b3e429e8c745680fabbffedcf9125a", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceByteConfigProperty_888b075b3d01ab75c710f055cd3f2326ab7b5b92_Bean((Supplier) beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd")));
    beans.put("2be87a0ce85de0e87cae09d34c52c7f34ec452c6", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceDoubleConfigProperty_02492e2646de640e9cd7b0c12b840a849e01f702_Bean((Supplier) beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd")));
  }

  /**
   * Registers the second group. Its ConfigProducer method beans fetch an entry put by addBeans1,
   * so on a map that addBeans1 has not filled they would receive null Suppliers.
   */
  private void addBeans2(Map<String, InjectableBean<?>> beans) {
    beans.put("4bdc87dbd169565546482d49f4d85651a96831d1", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceCharacterConfigProperty_3aa575cdc128ab84ecf37be355f77f8636f594e5_Bean((Supplier) beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd")));
    beans.put("47782436cde753f2dadc4525011a61517646f1d9", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceShortConfigProperty_4003fc0bb0d0b7af4dc83474d82000400eb3372b_Bean((Supplier) beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd")));
    beans.put("b462a31b36625751e0717e68495d99ed9def5ec1", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceFloatConfigProperty_9953a65e558bda5c3226547a3bc4f7e78392568a_Bean((Supplier) beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd")));
    beans.put("8d99feb8aa3321b4509a38e1d15cfdaa4587bc98", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceOptionalDoubleConfigProperty_3f4bb4a0068adfbe126e3904d382325a0cdca315_Bean((Supplier) beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd")));
    beans.put("dd35f6ad8652451af314d6fec11469a1cf66e59f", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_producesSetConfigProperty_8fff3d881752c2c1b93ab3626ab938ec30782750_Bean((Supplier) beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd")));
    beans.put("7614d554465a42123af466f0ff9687b05f2d2ff7", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean((Supplier) beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd")));
    beans.put("0ee191745976731b598c3caba6f1a05b297dbb55", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceConfigValue_6b082a1a3a80a381307be669cf8a1c355a788266_Bean((Supplier) beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd")));
    beans.put("004b18818ed475f7f02634ca034843f72a0f4354", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_getLongValue_dd73e53e1ec3e28b3a1785208e85a6ad59856acb_Bean((Supplier) beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd")));
    beans.put("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean((Supplier) beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd")));
    beans.put("c7d814a18a06582b908e1a2067c28e072533be12", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceOptionalLongConfigProperty_b96756b24326e865ec03f46b6a942a2020a77526_Bean((Supplier) beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd")));
    beans.put("063b45127b11d19c135288bd03ecc4e0b1d9694b", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceOptionalConfigValue_ee0d6f41f2179c75c97fd458cb497ef0c9c8c9de_Bean((Supplier) beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd")));
    beans.put("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean((Supplier) beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd")));
    // Stands alone, but both MessageBundles observers fetch it, together with MessageBundles_Bean
    // from addBeans1.
    beans.put("b98132898322f0f81b9c7f3e6d6dafcf648b2680", new io.quarkus.qute.runtime.MessageBundleRecorder_BundleContext_b98132898322f0f81b9c7f3e6d6dafcf648b2680_Synthetic_Bean());
    // This bean and the next are put only into the bean map; nothing in this document adds to the
    // interceptor map built in getComponents.
    beans.put("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def", new io.quarkus.arc.impl.ActivateRequestContextInterceptor_Bean());
    beans.put("265f70500b5c319107189b4d187fe5f30f2cb0f4", new io.quarkus.arc.impl.LockInterceptor_Bean());
  }

  /**
   * The suppression covers passing raw Supplier values to the observer constructors. The list
   * keeps observers in the order they are added.
   */
  @SuppressWarnings("unchecked")
  private void addObservers1(Map<String, InjectableBean<?>> beans, List<InjectableObserverMethod<?>> observers) {
    // This observer and the next take the bundle-context bean, which addBeans2 puts, so this
    // method must follow addBeans2 as well as addBeans1.
    observers.add(new io.quarkus.qute.i18n.MessageBundles_Observer_setupNamespaceResolvers_4f71b9cf1ad0f31200829efc11f16a310a169db8(
        (Supplier) beans.get("9756e18dce948e43b7fd922c8806e3ac0a2e0852"), (Supplier) beans.get("b98132898322f0f81b9c7f3e6d6dafcf648b2680")));
    observers.add(new io.quarkus.qute.i18n.MessageBundles_Observer_setupMessageTemplates_01d2ab85e01de310ffdca6228af974bf1ba7a365(
        (Supplier) beans.get("9756e18dce948e43b7fd922c8806e3ac0a2e0852"), (Supplier) beans.get("b98132898322f0f81b9c7f3e6d6dafcf648b2680")));
    // Takes no bean, so unlike the two observers above it does not depend on what the map holds.
    observers.add(new io.quarkus.qute.runtime.EngineProducer_Observer_Synthetic_5ca7449e3ab1631e7e8ed910338051c00d29a79b());
  }

}
