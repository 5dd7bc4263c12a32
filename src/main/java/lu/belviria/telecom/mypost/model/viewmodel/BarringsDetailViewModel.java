package lu.belviria.telecom.mypost.model.viewmodel;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>Project</b> : MyPost
 * <p>
 * <b>Descrpt</b> : File BarringsDetailViewModel.java
 * <p>
 *
 */
public class BarringsDetailViewModel {

    /**
     * <b>Project</b> : MyPost
     * <p>
     * <b>Class</b> : BarringsDetailViewModel
     * <p>
     * <b>Enum</b> : BarringsCode
     *
     */
    public enum BarringsCode {
        // ------------------------------------------------------------
        // constants declaration

        /**
         * <b>---------------------------------------------------------------</b><br>
         * <b>Obj</b> : BarringsCode.GPRS <br>
         */
        GPRS("gprs"),
        /**
         * <b>---------------------------------------------------------------</b><br>
         * <b>Obj</b> : BarringsCode.ROAMING <br>
         */
        ROAMING("roaming"),
        /**
         * <b>---------------------------------------------------------------</b><br>
         * <b>Obj</b> : BarringsCode.INCOMING_CALLS <br>
         */
        INCOMING_CALLS("incomingCalls"),
        /**
         * <b>---------------------------------------------------------------</b><br>
         * <b>Obj</b> : BarringsCode.OUTGOING_CALLS <br>
         */
        OUTGOING_CALLS("outgoingCalls"),
        /**
         * <b>---------------------------------------------------------------</b><br>
         * <b>Obj</b> : BarringsCode.OUTGOING_PREMIUM_CALLS <br>
         */
        OUTGOING_PREMIUM_CALLS("outgoingPremiumCalls"),
        /**
         * <b>---------------------------------------------------------------</b><br>
         * <b>Obj</b> : BarringsCode.SMS_PREMIUM <br>
         */
        SMS_PREMIUM("smsPremium");

        // ------------------------------------------------------------
        // enum methods

        /**
         * Enum Constructor <br>
         * <b>---------------------------------------------------------------</b><br>
         * <b>desc</b> sets the constant with code <br>
         *
         * @param code <br>
         *             param code <br>
         */
        BarringsCode(String code) {
            // code is the key that fromString matches against.
            this.code = code;
        }

        /**
         * <b>function</b> fromString <br>
         * <b>---------------------------------------------------------------</b><br>
         * <b>desc</b> setting barring code based in string <br>
         *
         * @param text <br>
         *             barring as string <br>
         * @return <b>BarringsCode</b> <br>
         */
        public static BarringsCode fromString(String text) {
            // Matching ignores case, so "GPRS" and "gprs" both give GPRS. Unknown text returns
            // null, and so does null text, since equalsIgnoreCase(null) is false.
            for(BarringsCode b : BarringsCode.values())
                if(b.code.equalsIgnoreCase(text))
                    return b;
            return null;
        }

        // ------------------------------------------------------------
        // enum properties

        /**
         * <b>private property</b> code <br>
         * the barring code <br>
         */

        private final String code;

        // ------------------------------------------------------------
        // enum accessors

        /**
         * <b>function</b> getCode <br>
         * <b>---------------------------------------------------------------</b><br>
         * <b>desc</b> getting barring code <br>
         *
         * @return <b>String</b> barring in string <br>
         */
        public String getCode() {
            return code;
        }
    }

    /**
     * These are boxed types, so id and activated may be null.
     */
    private Long id;
    private String code;
    private String title;
    private String description;
    private String description2;
    private Boolean activated;
    /**
     * The empty default lasts only until the constructor, which always replaces it with its
     * argument.
     */
    private List<BarringsDetailValuesViewModel> barringsDetailValues = new ArrayList<>();
    private BarringsCode barringsCode;

    /**
     * constructor <br>
     * the model class. <br>
     *
     * @param id                     the id <br>
     *                               param Long <br>
     * @param code                   the code <br>
     *                               param String <br>
     * @param title                  the title <br>
     *                               param String <br>
     * @param description            the description <br>
     *                               param String <br>
     * @param description2           the description2 <br>
     *                               param String <br>
     * @param activated              boolean true if the barring is activated, <br>
     *                               false if not <br>
     * @param barringsDetailValues   the barringsDetailValues <br>
     *                               param List<barringsDetailValuesViewModel> <br>
     */
    public BarringsDetailViewModel(Long id, String code, String title, String description, String description2,
                                   Boolean activated, List<BarringsDetailValuesViewModel> barringsDetailValues) {
        this.id = id;
        this.code = code;
        this.title = title;
        this.description = description;
        this.description2 = description2;
        this.activated = activated;
        this.barringsDetailValues = barringsDetailValues;
        // barringsCode is derived once, here, and is null for unknown codes. setCode does not
        // update it later, so call setBarringsCode to keep the two in line.
        this.barringsCode = BarringsCode.fromString(code);
    }

    // ------------------------------------------------------------
    // java methods

    /**
     * <b>function</b> getSelectedValue <br>
     * <b>---------------------------------------------------------------</b><br>
     * <b>desc</b> get selected value <br>
     *
     * @return <b>String</b> the barring value(or) none <br>
     */
    public String getSelectedValue() {
        //  get baring selected from barringsDetailValues
        for(BarringsDetailValuesViewModel barring : getBarringsDetailValues()) {
            // The first selected entry wins; any later selected entries are ignored.
            if(barring.isSelected()) {
                return barring.value;
            }
        }
        // With no selected entry, or an empty list, the value of the NONE activation is returned.
        return BarringsDetailValuesViewModel.ActivationValues.NONE.getValue();
    }

    /**
     * <b>function</b> updateFromOtherModel <br>
     * <b>---------------------------------------------------------------</b><br>
     * <b>desc</b> updating barring detail view model from another model <br>
     *
     * @param barringsDetailViewModel <br>
     *                                param BarringsDetailViewModel <br>
     */
    public void updateFromOtherModel(BarringsDetailViewModel barringsDetailViewModel) {
        // Only activated and the values list are taken over; id, code, texts and barringsCode stay
        // as they were. The list is shared with the other model, not copied, so edits made through
        // either model are seen by both.
        this.activated = barringsDetailViewModel.activated;
        this.barringsDetailValues = barringsDetailViewModel.getBarringsDetailValues();
    }

    // ------------------------------------------------------------
    // java accessors

    /**
     * <b>function</b> getActivated <br>
     * <b>---------------------------------------------------------------</b><br>
     * <b>desc</b> getting activated <br>
     *
     * @return <b>Boolean</b> true if activated, false if not <br>
     */
    public Boolean getActivated() {
        return activated;
    }

    /**
     * <b>function</b> getBarringsCode <br>
     * <b>---------------------------------------------------------------</b><br>
     * <b>desc</b> getting barringsCode <br>
     *
     * @return <b>BarringsCode</b> the barring code <br>
     */
    public BarringsCode getBarringsCode() {
        return barringsCode;
    }

    /**
     * <b>function</b> getBarringsDetailValues <br>
     * <b>---------------------------------------------------------------</b><br>
     * <b>desc</b> getting barringsDetailValues <br>
     *
     * @return <b>List<barringsDetailValuesViewModel></b> <br>
     */
    public List<BarringsDetailValuesViewModel> getBarringsDetailValues() {
        return barringsDetailValues;
    }

    /**
     * <b>function</b> getCode <br>
     * <b>---------------------------------------------------------------</b><br>
     * <b>desc</b> getting code <br>
     *
     * @return <b>String</b> the code <br>
     */
    public String getCode() {
        return code;
    }

    /**
     * <b>function</b> getDescription <br>
     * <b>---------------------------------------------------------------</b><br>
     * <b>desc</b> getting description <br>
     *
     * @return <b>String</b> the description <br>
     */
    public String getDescription() {
        return description;
    }

    /**
     * <b>function</b> getDescription2 <br>
     * <b>---------------------------------------------------------------</b><br>
     * <b>desc</b> getting description2 <br>
     *
     * @return <b>String</b> the description2 <br>
     */
    public String getDescription2() {
        return description2;
    }

    /**
     * <b>function</b> getId <br>
     * <b>---------------------------------------------------------------</b><br>
     * <b>desc</b> getting id <br>
     *
     * @return <b>Long</b> the id <br>
     */
    public Long getId() {
        return id;
    }

    /**
     * <b>function</b> getTitle <br>
     * <b>---------------------------------------------------------------</b><br>
     * <b>desc</b> getting title <br>
     *
     * @return <b>String</b> the title <br>
     */
    public String getTitle() {
        return title;
    }

    /**
     * <b>function</b> setActivated <br>
     * <b>---------------------------------------------------------------</b><br>
     * <b>desc</b> setting activated as boolean <br>
     *
     * @param activated <br>
     *                  param Boolean true if activated, false if not <br>
     */
    public void setActivated(Boolean activated) {
        this.activated = activated;
    }

    /**
     * <b>function</b> setBarringsCode <br>
     * <b>---------------------------------------------------------------</b><br>
     * <b>desc</b> setting barringsCode <br>
     *
     * @param barringsCode <br>
     *                     param BarringsCode the barring code <br>
     */
    public void setBarringsCode(BarringsCode barringsCode) {
        this.barringsCode = barringsCode;
    }

    /**
     * <b>function</b> setBarringsDetailValues <br>
     * <b>---------------------------------------------------------------</b><br>
     * <b>desc</b> setting setBarringsDetailValues <br>
     *
     * @param barringsDetailValues <br>
     *                             param List<barringsDetailValuesViewModel> <br>
     */
    public void setBarringsDetailValues(List<BarringsDetailValuesViewModel> barringsDetailValues) {
        // The list is stored as given and shared with the caller.
        this.barringsDetailValues = barringsDetailValues;
    }

    /**
     * <b>function</b> setCode <br>
     * <b>---------------------------------------------------------------</b><br>
     * <b>desc</b> setting code <br>
     *
     * @param code <br>
     *             param String <br>
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * <b>function</b> setDescription <br>
     * <b>---------------------------------------------------------------</b><br>
     * <b>desc</b> setting description <br>
     *
     * @param description <br>
     *                    param String <br>
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * <b>function</b> setDescription2 <br>
     * <b>---------------------------------------------------------------</b><br>
     * <b>desc</b> setting description2 <br>
     *
     * @param description2 <br>
     *                     param String <br>
     */
    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    /**
     * <b>function</b> setTitle <br>
     * <b>---------------------------------------------------------------</b><br>
     * <b>desc</b> setting title <br>
     *
     * @param title <br>
     *              param String <br>
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
