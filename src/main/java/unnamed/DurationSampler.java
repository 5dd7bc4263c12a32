package unnamed;

public interface DurationSampler extends IntrinsicSizeSource {

    BoxLayout getSampleFlow(long duration);

}
