// Stand-in for Forge's event bus: dispatches a posted event to every listener whose type it is an instance of.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Consumer<Object> call) {}

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> owner = isClass ? (Class<?>) target : target.getClass();
        for (Method method : owner.getDeclaredMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) continue;
            method.setAccessible(true);
            Object receiver = isClass ? null : target;
            listeners.add(new Listener(method.getParameterTypes()[0], event -> {
                try {
                    method.invoke(receiver, event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }));
        }
    }

    /**
     * A lambda's event type is not readable by reflection, so such a listener is tried with every event; the
     * cast its proxy makes fails before its body runs (the proxy's frame is hidden, so the top frame is here).
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add(new Listener(null, event -> {
            try {
                ((Consumer<Object>) (Consumer<?>) listener).accept(event);
            } catch (ClassCastException e) {
                if (e.getStackTrace().length == 0 || !e.getStackTrace()[0].getClassName().startsWith(EventBus.class.getName())) throw e;
            }
        }));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
        listeners.add(new Listener(type, (Consumer<Object>) (Consumer<?>) listener));
    }

    @Override
    public boolean post(Event event) {
        for (Listener listener : List.copyOf(listeners)) {
            // Listeners run in the order they were added, even after a cancel; Forge orders them
            // by priority and skips cancelled events.
            if (listener.type == null || listener.type.isInstance(event)) listener.call.accept(event);
        }
        return event.isCanceled();
    }
}
