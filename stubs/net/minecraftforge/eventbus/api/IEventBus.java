// Stand-in for Forge: an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Calls the listener for each posted event of its parameter type. */
    <T> void addListener(Consumer<T> listener);

    /** Registers an instance's non-static {@link SubscribeEvent} methods, or a class's static ones. */
    void register(Object target);

    /** Hands the event to each listener of its type, in the order they were added. */
    <E> E post(E event);
}
