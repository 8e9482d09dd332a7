package unnamed;

/** Where the sample being read starts in the queue, how many bytes are left, and its CryptoData. */
public final class SampleReadState {
    public long offset;
    public int size;
    public Object cryptoData;
}
