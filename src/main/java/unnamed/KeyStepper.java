package unnamed;

/**
 * Stand-in: StringDecoder hides the program's own strings and its keys are blank, so by the
 * project's rules no working key stepper is written. This compiles and refuses every call.
 */
public class KeyStepper {

    /**
     * Every call throws UnsupportedOperationException, whatever the index, keys or state passed.
     */
    public static long step(int index, String[] keys, long state) {
        throw new UnsupportedOperationException("stand-in: the string decoder's key stepper is not part of this project");
    }
}
