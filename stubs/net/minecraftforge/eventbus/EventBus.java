// Stand-in for Forge's event bus: a Class registers its static @SubscribeEvent methods, an object its
// instance ones; post calls each listener whose parameter type fits the event.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    /**
     * Registering the same target twice adds its listeners twice; Forge ignores the repeat.
     */
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Object instance = isClass ? null : target;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                listeners.add(event -> {
                    if (method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            method.invoke(instance, event);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            }
        }
    }

    public void post(Event event) {
        listeners.forEach(listener -> listener.accept(event));
    }
}
