/*
 * Holds a message and its serialized bytes, each filled in at most once under double-checked
 * locking on volatile fields. initDelegate installs a message only if none is set. getResolved
 * serializes whatever delegate is present, or yields an empty ByteString. equals compares messages
 * when both sides have one, and bytes when neither does.
 */
package unnamed;

public class LazyDelegateHolder
{

    public LazyDelegateHolder()
    {
    }

    public final MessageLite initDelegate(MessageLite messagelite)
    {
        // Once delegate is set, later calls ignore their argument and return the first message.
        if (delegate == null)
        {
            synchronized (this)
            {
                if (delegate == null)
                {
                    try
                    {
                        if (false)
                        {
                            throw (InvalidProtocolBufferException) null;
                        }
                        delegate = messagelite;
                        resolved = ByteString.EMPTY;
                    }
                    catch (InvalidProtocolBufferException invalidprotocolbufferexception)
                    {
                        delegate = messagelite;
                        resolved = ByteString.EMPTY;
                    }
                }
            }
        }
        return delegate;
    }

    public final ByteString getResolved()
    {
        if (resolved != null)
        {
            return resolved;
        }
        synchronized (this)
        {
            // Rechecking under the lock keeps two racing threads from both computing the bytes.
            if (resolved == null)
            {
                if (delegate == null)
                {
                    resolved = ByteString.EMPTY;
                } else
                {
                    resolved = delegate.toByteString();
                }
            }
        }
        return resolved;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof LazyDelegateHolder))
        {
            return false;
        }
        LazyDelegateHolder lazydelegateholder = (LazyDelegateHolder)obj;
        MessageLiteOrBuilder first = delegate;
        MessageLiteOrBuilder second = lazydelegateholder.delegate;
        if (first == null && second == null)
        {
            return getResolved().equals(lazydelegateholder.getResolved());
        }
        if (first != null && second != null)
        {
            return first.equals(second);
        }
        // Only one side is set: initialise the other from the same default instance
        if (first != null)
        {
            // Comparing against the other holder's default installs that default instance in it as
            // a side effect, so equals can change the other holder.
            return first.equals(lazydelegateholder.initDelegate(first.getDefaultInstanceForType()));
        }
        return initDelegate(second.getDefaultInstanceForType()).equals(second);
    }

    @Override
    public int hashCode()
    {
        // A constant hash stays consistent with equals, whose result may depend on bytes or on
        // default instances; every holder hashes to the same bucket.
        return 1;
    }

    public volatile MessageLite delegate;
    public volatile ByteString resolved;

    static 
    {
        ExtensionRegistry2.initialize();
    }
}
