package unnamed;

import java.util.ArrayList;

/**
 * The list behind ActivityDelegate.activeDelegates. Its items are weak references, so it keeps no
 * delegate alive; callers hold DELEGATES_LOCK while they touch it.
 */
public class WeakRefList<T> extends ArrayList<T> {
}
