// Stand-in for Minecraft: a key by name.
package net.minecraft.resources;

public record ResourceKey<T>(String location) {
    public static <T> ResourceKey<T> create(String location) {
        return new ResourceKey<>(location);
    }

    @Override
    public String toString() {
        return location;
    }
}
