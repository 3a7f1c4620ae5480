#!/bin/sh
# Stand-in for the Quarkus build step that generates the bean and observer classes: writes one
# class for every `new <package>.<Name>(` in the provider that no source file holds. Each hands
# its Suppliers on to GeneratedBean or GeneratedObserver, which do the work by reflection.
out=target/generated-sources/beans
rm -rf "$out"
grep -o 'new [a-z0-9.]*\.[A-Za-z0-9_]*(' src/main/java/io/quarkus/arc/setup/Default_ComponentsProvider.java |
  sed 's/^new \(.*\)($/\1/' | sort -u | while read -r type; do
    path=$(echo "$type" | tr . /).java
    [ -e "src/main/java/$path" ] || [ -e "stubs/$path" ] && continue
    name=${type##*.}
    case $name in
      *_Observer_*) base=GeneratedObserver ;;
      *) base=GeneratedBean ;;
    esac
    mkdir -p "$out/${path%/*}"
    printf 'package %s;\n\npublic class %s extends io.quarkus.arc.setup.%s {\n  public %s(java.util.function.Supplier... suppliers) {\n    super(suppliers);\n  }\n}\n' \
      "${type%.*}" "$name" "$base" "$name" > "$out/$path"
  done
