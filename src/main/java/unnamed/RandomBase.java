package unnamed;

import java.util.Random;

/** A source of random numbers backed by a java.util.Random. */
public abstract class RandomBase {
    public abstract Random getRandom();
}
