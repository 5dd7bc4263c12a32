/*
 * Bundles several single-method interfaces into one class. The kind field matters only in
 * asyncResult, and the other methods never read it. apply_2 turns a report into UTF-8 bytes
 * through the shared ef0.a encoder. c reads one JSON object into an rk.a builder. d reports the
 * app's minimum SDK level as text. e builds a selection range from a layout and passes it to
 * RangeSelectionHelper.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import lu.belviria.telecom.mypost.mvp.presenter.HomePresenter;
import lu.belviria.telecom.mypost.service.AbstractService;
import lu.belviria.telecom.mypost.service.data.OptionDataServiceImpl;

public final class SnapshotEntryReader implements a24, hf2.a, ef0.a, mv4, AbstractService.AsyncServiceCallBack, cp0 {

    public final int kind;

    public SnapshotEntryReader(int i) {
        kind = i;
    }

    @Override
    public final Object apply_2(Object obj) {
        cf0 report = (cf0) obj;
        return ef0.a.a(report).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public final void asyncResult(Object obj) {
        // Kind 4 treats the result as a String and hands it to the cancel-draft error handler.
        // Every other kind casts it to a List of seen requests, so a non-null result of the wrong
        // type fails the cast.
        switch (kind) {
            case 4:
                HomePresenter.onCancelDraftError((String) obj);
                return;
            default:
                OptionDataServiceImpl.logRequestsSeen((List) obj);
                return;
        }
    }

    @Override
    public final Object c(JsonReader jsonReader) throws IOException {
        z72 encoder = ef0.a;
        rk.a builder = new rk.a();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Fields may arrive in any order. Unknown names are consumed with skipValue so the
            // reader stays positioned on the next name.
            switch (jsonReader.nextName()) {
                case "baseAddress":
                    builder.a = jsonReader.nextLong();
                    break;
                case "name":
                    String str = jsonReader.nextString();
                    if (str == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.c = str;
                    break;
                case "size":
                    builder.b = jsonReader.nextLong();
                    break;
                case "uuid":
                    // Flag 2 is Base64.NO_WRAP. The decoded bytes become text using the charset
                    // held in cf0.a.
                    builder.d = new String(Base64.decode(jsonReader.nextString(), 2), cf0.a);
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace before builder.a() assembles the result. Leaving the object
        // open would leave the reader out of step for its caller.
        jsonReader.endObject();
        return builder.a();
    }

    @Override
    public final String d(Context context) {
        // Stays empty when the context returns no ApplicationInfo.
        String str = "";
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo != null) {
            str = String.valueOf(applicationInfo.minSdkVersion);
        }
        return str;
    }

    @Override
    public final x14 e(eb4 layout) {
        v14 selection = layout.e;
        v14 selection2 = layout.e;
        // The start is selection.a(selection.c) and the end is selection.a(selection.d), both
        // taken from the same layout.e. The flag is true only when layout.b() returns 1. The new
        // x14 then goes through adjustSelection together with the layout.
        return RangeSelectionHelper.adjustSelection(new x14(selection.a(selection.c), selection2.a(selection2.d), layout.b() == 1), layout);
    }
}
