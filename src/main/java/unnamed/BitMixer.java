package unnamed;

/**
 * Stand-in: StringDecoder hides the program's own strings and its keys are blank, so by the
 * project's rules no working mixer is written. This compiles and refuses every call.
 */
public class BitMixer {

    /**
     * Every call throws UnsupportedOperationException, so no value is ever returned.
     */
    public static long mix(long value) {
        throw new UnsupportedOperationException("stand-in: the string decoder's mixer is not part of this project");
    }
}
