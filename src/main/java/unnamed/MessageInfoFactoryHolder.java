/*
 * Builds a composite protobuf message-info factory from the generated-code factory and the
 * descriptor-based factory, when that one can be loaded.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class MessageInfoFactoryHolder {

    public static final EmptyMessageInfoFactory DEFAULT_FACTORY = new EmptyMessageInfoFactory();

    public final MessageInfoFactory factory;

    public MessageInfoFactoryHolder() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        MessageInfoFactory[] factories = new MessageInfoFactory[2];
        factories[0] = GeneratedInfoFactory.INSTANCE;
        MessageInfoFactory descriptorFactory;
        try {
            // Looked up by reflection; any exception, including a missing class, falls back to
            // DEFAULT_FACTORY.
            descriptorFactory = (MessageInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception e) {
            descriptorFactory = DEFAULT_FACTORY;
        }
        factories[1] = descriptorFactory;
        // The composite receives the generated factory first and the descriptor or default factory
        // second.
        CompositeMessageInfoFactory factory = new CompositeMessageInfoFactory(factories);
        Charset charset = ProtoCharsets.DEFAULT;
        this.factory = factory;
    }
}
