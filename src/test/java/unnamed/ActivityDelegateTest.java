/*
 * Checks that ActivityDelegate.unregisterDelegate prunes the shared static activeDelegates list,
 * removing the given delegate's reference and any cleared reference while keeping live ones.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.mockito.Mockito.mock;

import java.lang.ref.WeakReference;

import org.junit.Test;

public class ActivityDelegateTest {

    @Test
    public void unregisterRemovesTheDelegateAndClearedReferencesOnly() {
        ActivityDelegate gone = mock(ActivityDelegate.class);
        ActivityDelegate kept = mock(ActivityDelegate.class);
        WeakReference<ActivityDelegate> cleared = new WeakReference<>(mock(ActivityDelegate.class));
        // Clearing now makes get() return null without waiting for garbage collection.
        cleared.clear();
        synchronized (ActivityDelegate.DELEGATES_LOCK) {
            ActivityDelegate.activeDelegates.add(new WeakReference<>(gone));
            ActivityDelegate.activeDelegates.add(cleared);
            ActivityDelegate.activeDelegates.add(new WeakReference<>(kept));
        }

        ActivityDelegate.unregisterDelegate(gone);

        // Of the three entries only kept's survives. This count assumes the static list started
        // empty in this run.
        assertEquals(1, ActivityDelegate.activeDelegates.size());
        assertSame(kept, ActivityDelegate.activeDelegates.get(0).get());
    }
}
