// Stand-in for Forge: a registry by name, in the order registered.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public interface IForgeRegistry<V> {
    ResourceKey<Registry<V>> getRegistryKey();

    /** The values by name, such as "minecraft:stone". */
    Map<String, V> values();

    default V getValue(String name) {
        return values().get(name);
    }

    /** The name of the value, or null. */
    default String getKey(V value) {
        return getKeys().stream().filter(name -> values().get(name) == value).findFirst().orElse(null);
    }

    default Set<String> getKeys() {
        return values().keySet();
    }

    /** An empty registry for the key. */
    static <V> IForgeRegistry<V> create(ResourceKey<Registry<V>> key) {
        Map<String, V> values = new LinkedHashMap<>();
        return new IForgeRegistry<>() {
            public ResourceKey<Registry<V>> getRegistryKey() {
                return key;
            }

            public Map<String, V> values() {
                return values;
            }
        };
    }
}
