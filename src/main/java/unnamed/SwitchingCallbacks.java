/*
 * One class serving many callback interfaces, with kind choosing the branch where behavior
 * differs: process uses the installations registrar for 0 and the sessions registrar otherwise,
 * and readJsonFile parses a filename-and-contents record for 5 and defers to ModelAdapter
 * otherwise. The other methods ignore kind, each forwarding to a fixed helper or returning a fixed
 * value.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;
import android.util.JsonReader;

import androidx.transition.Transition;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.IOException;

import lu.belviria.telecom.mypost.mvp.presenter.ConsumptionHistoricPresenter;
import lu.belviria.telecom.mypost.service.AbstractService;

public final class SwitchingCallbacks implements ResultProducer, a24, DoubleTransform, Transition.e, hf2.a, ModelAdapter.Listener, sb0, AbstractService.AsyncServiceCallBack
{
  public final int kind;

  public SwitchingCallbacks( int kind)
  {
    this.kind= kind;
  }

  @Override
  public void asyncResult(Object result) {
      // The result is cast to Boolean, so any other type throws ClassCastException.
      ConsumptionHistoricPresenter.onFavoriteUpdated((Boolean) result);
  }

  @Override
  public Object process(du3 du)
  {
    switch (kind) {
      case 0:
        return FirebaseInstallationsRegistrar.a(du);
      default:
        return FirebaseSessionsRegistrar.d(du);

    }
  }

  @Override
  public Object readJsonFile(JsonReader jsonReader) throws IOException
  {
    switch (kind) {
      case 5:
        ObjectSerializer objectSerializer= ModelAdapter.serializer;

      String filename=null;
      byte[] contents=null;

      jsonReader.beginObject();
        while (jsonReader.hasNext())
        {
          String str= jsonReader.nextName();
            str.getClass();
            switch (str) {
            case "filename":
              filename= jsonReader.nextString();
              if (filename==null) {
                throw new NullPointerException("Null filename");
              }
              break;
            case "contents":
              // Contents are read as Base64 text and decoded to bytes; malformed text throws
              // IllegalArgumentException, and a repeated key replaces the earlier value.
              contents= Base64.decode(jsonReader.nextString(),2);
              if (contents==null) {
                throw new NullPointerException("Null contents");
              }
              break;
            default:
              jsonReader.skipValue();
            }
        }
        jsonReader.endObject();

        // Missing names are gathered into one message: with neither key present it reads "Missing
        // required properties: filename contents".
        String str;
        if (filename == null) {
          str= " filename";
        } else {
          str= "";
        }
        if (contents == null) {
          str= str + " contents";
        }
        if (!str.isEmpty()) {
          throw new IllegalStateException("Missing required properties:" + str);
        }
        ParsedModel parsedModel2= new ParsedModel(filename, contents);
        return parsedModel2;
    default:
      return ModelAdapter.parse(jsonReader);

    }
  }

  @Override
  public String d( Context context) {
    String installerPackageName= context.getPackageManager().getInstallerPackageName(context.getPackageName());
    // When the platform reports no installer, the result is an empty string instead of null.
    return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
  }

    @Override
    public RangeSelectionHelperResult e(eb4 eb) {
        return RangeSelectionHelper.createSelection(eb, a24$a$a.a);
    }

    @Override
    public Object f(gm4 gm) {
        // The argument is ignored; the same d01.c object is returned on every call.
        Object obj= d01.c;
        return obj;
    }

    @Override
    public void g(Transition.d listener, Transition transition) {
        listener.c(transition);
    }

    // piecewise power-curve transfer function, sign preserved
    @Override
    public double transform(double d) {
        float[] fArr= p30.a;
        double d2;
        // Worked: 0.5 is above the threshold, so (0.5^0.41667 - 0.05213) / 0.94787 ≈ 0.735; 0.001
        // falls below it and gives 0.001 / 0.07740 ≈ 0.0129; -0.5 gives -0.735 through copySign.
        double abs= (d < 0.0 ? -d : d);
        if (abs >= 0.0031308049535603718) {
            d2= (Math.pow(abs, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991;
        } else {
            d2= abs / 0.07739938080495357;
        }
        return Math.copySign(d2, d);
    }

}
