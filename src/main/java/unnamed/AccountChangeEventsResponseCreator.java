package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsResponse;

import java.util.ArrayList;

/**
 * Creator for {@link AccountChangeEventsResponse}.
 */
public final class AccountChangeEventsResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int version = 0;
        ArrayList<AccountChangeEvent> events = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == '\u0001') {
                version = ParcelReader.readInt(parcel, header);
            } else if (fieldId != '\u0002') {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                events = ParcelReader.createTypedList(parcel, header, AccountChangeEvent.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new AccountChangeEventsResponse(version, events);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AccountChangeEventsResponse[size];
    }
}
