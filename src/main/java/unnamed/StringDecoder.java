package unnamed;

public class StringDecoder{

    public static final String[] keys = {"", "", ""};

    public static String decodeString(long seed){
        // Only the low 32 bits of the seed feed the mixing chain; the upper half is used when
        // choosing the key index.
        long low = 0xffffffffL & seed;
        long mixed = (low ^ low >>> 33) * 7109453100751455733L;
        long first = BitMixer.mix((mixed ^ mixed >>> 28) * -3808689974395783757L >>> 32);
        long second = BitMixer.mix(first);
        // The upper half of the seed combined with both mixed values selects the key stream
        int keyIndex = (int) (seed >>> 32 ^ first >>> 32 & 0xffffL ^ second >>> 16 & ~0xffffL);
        // The first step's bits 32 to 47 give the character count, from 0 to 65535.
        long state = KeyStepper.step(keyIndex, keys, second);
        int length = (int) (state >>> 32 & 0xffffL);
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each step chains from the previous state, and the key index advances by one per
            // character.
            state = KeyStepper.step(keyIndex + i + 1, keys, state);
            chars[i] = (char) (state >>> 32 & 0xffffL);
        }
        return new String(chars);
    }

}
