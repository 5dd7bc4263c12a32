/*
 * Loads the CGU page for the current language from local assets and reports to a listener.
 */
package lu.belviria.telecom.mypost.service.local;

import lu.belviria.telecom.mypost.util.LanguageUtil;


public class CGULocalServiceImpl extends AbstractLocalServiceImpl implements CGULocalService {


    public CGULocalServiceImpl() {
    }

    @Override
    public void getCGUHTML(CGUHTMLListener listener) {
        // The asset name is built from the language; if getLanguage() gives "fr", the file is
        // cgu_fr.html. Null content reports failure with code -1, and a null listener gets
        // nothing.
        readLocalFile("cgu_" + LanguageUtil.getLanguage() + ".html", content -> {
            if (listener != null && content != null) {
                listener.localCGUHTMLSuccess(content);
            } else if (listener != null) {
                listener.localCGUHTMLFailure(-1);
            }

        });
    }
}
