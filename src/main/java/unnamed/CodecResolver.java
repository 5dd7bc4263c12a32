/*
 * Maps an Integer state source to a stream of codec commands; a nested holder keeps two shared
 * codec instances.
 */
package unnamed;

public interface CodecResolver {

    public final class CodecHolder {
        public static final PrimaryCodec firstCodec = new PrimaryCodec();
        public static final SharingStartedLazily secondCodec = new SharingStartedLazily();
    }

    ValueStream<CodecCommand> fetch(StateFlowSource<Integer> source);
}
