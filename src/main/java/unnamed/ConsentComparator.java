package unnamed;

import java.util.Comparator;

import lu.belviria.telecom.mypost.model.dataModel.gdpr.ConsentChannelViewModel;
import lu.belviria.telecom.mypost.model.dataModel.gdpr.ConsentViewModel;

/**
 * Orders the consents of one contact by the order of their channel; consents without a channel
 * come first.
 */
public final class ConsentComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        ConsentChannelViewModel channelA = ((ConsentViewModel) a).getChannel();
        ConsentChannelViewModel channelB = ((ConsentViewModel) b).getChannel();
        if (channelA == null || channelB == null) {
            return channelA == null ? (channelB == null ? 0 : -1) : 1;
        }
        return Integer.compare(channelA.getOrder(), channelB.getOrder());
    }
}
