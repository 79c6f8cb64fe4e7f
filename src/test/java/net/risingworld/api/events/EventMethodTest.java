/*
 * Checks that EventMethod is kept at run time and that its value is Async when no Threading is
 * given.
 */
package net.risingworld.api.events;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class EventMethodTest {

    static class Handlers implements Listener {
        @EventMethod
        public void onAny(Event event) { }

        @EventMethod(Threading.Sync)
        public void onSync(Event event) { }
    }

    @Test
    void handlerMarkingIsReadableAtRunTimeAndDefaultsToAsync() throws NoSuchMethodException {
        // If the annotation were not kept at run time, getAnnotation would return null and value()
        // would throw.
        assertEquals(Threading.Async, Handlers.class.getMethod("onAny", Event.class).getAnnotation(EventMethod.class).value());
        assertEquals(Threading.Sync, Handlers.class.getMethod("onSync", Event.class).getAnnotation(EventMethod.class).value());
    }
}
