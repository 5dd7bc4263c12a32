package unnamed;

import lu.belviria.telecom.mypost.widget.MyAppWidgetReceiver;

/**
 * Fills the injected fields of the widget receiver; Hilt_MyAppWidgetReceiver calls it on the
 * first broadcast.
 */
public interface MyAppWidgetReceiverInjector {
    void injectMyAppWidgetReceiver(MyAppWidgetReceiver receiver);
}
