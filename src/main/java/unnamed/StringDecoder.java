package unnamed;

public class StringDecoder{

    public static final String[] keys = {"", "", ""};

    public static String decodeString(long seed){
        final String[] keys = StringDecoder.keys;
        long low = 0xffffffffL & seed;
        long mixed = (low ^ low >>> 33) * 7109453100751455733L;
        long first = BitMixer.mix((mixed ^ mixed >>> 28) * -3808689974395783757L >>> 32);
        long second = BitMixer.mix(first);
        // The upper half of the seed combined with both mixed values selects the key stream
        int rand = (int) (seed >>> 32 ^ first >>> 32 & 0xffffL ^ second >>> 16 & ~0xffffL);
        long state = KeyStepper.step(rand, keys, second);
        int length = (int) (state >>> 32 & 0xffffL);
        char[] cha = new char[length];
        for (int i = 0; i < length; i++) {
            state = KeyStepper.step(rand + i + 1, keys, state);
            cha[i] = (char) (int) (state >>> 32 & 0xffffL);
        }
        return new String(cha);
    }

}
