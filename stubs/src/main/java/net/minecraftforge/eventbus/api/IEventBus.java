// Stand-in for Forge's IEventBus: listeners by event type; post returns whether the event was cancelled.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> listener);

    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);

    boolean post(Event event);
}
