/*
 * Serves two roles: an instance built by the ten-argument or copy constructor holds one advantage
 * row for a user (role, alias, phone number, offer and activation state), while an instance built
 * by the varargs constructor holds only an ordered list of comparators and sorts such rows.
 * compare walks that list and returns the first non-zero result, so sorting needs a comparator
 * instance, not a data instance, whose listComparators stays null. The static
 * compareAdvantagesByRole puts higher roles first using roleWeight, and compareAdvantagesByName
 * orders by alias ignoring case, throwing if either alias is null.
 */
package lu.belviria.telecom.mypost.model.viewmodel;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * advantages layout application
 */
public class AdvantagesViewModel implements Comparator<AdvantagesViewModel> {

    /**
     * the accounts view model
     */
    private AccountViewModel accountViewModel;
    // ----------------------------------------------------------------------
    // class variables
    // ----------------------------------------------------------------------
    private String role;
    /**
     * the user alias
     */
    private String alias;
    /**
     * the user phone number
     */
    private String msisdn;
    /**
     * the advantage code
     */
    private String vasCode;
    /**
     * the title
     */
    private String title;
    /**
     * boolean if the advantage is activated
     */
    private boolean activated;
    /**
     * the custom description
     */
    private String description;
    /**
     * boolean if eligible
     */
    private boolean eligible;
    /**
     * the advantage offer name
     */
    private String offerName;
    /**
     * the advantage offer size
     */
    private String offerSize;
    /**
     * the comparators
     */
    private List<Comparator<AdvantagesViewModel>> listComparators;

    /**
     * Parameters are positional strings whose order (title, description, vasCode) differs from the
     * field order, so a mixed-up call still compiles; accountViewModel and listComparators are
     * left null here.
     */
    public AdvantagesViewModel(String role, String alias, String msisdn, String title, String description,
                               String vasCode, boolean activated, boolean eligible, String offerName, String offerSize) {
        this.role = role;
        this.alias = alias;
        this.msisdn = msisdn;
        this.title = title;
        this.description = description;
        this.vasCode = vasCode;
        this.activated = activated;
        this.eligible = eligible;
        this.offerName = offerName;
        this.offerSize = offerSize;
    }

    // ----------------------------------------------------------------------
    // class compare values
    // ----------------------------------------------------------------------
    /**
     * the role weight
     * @param role the role name
     * @return the weight, higher for higher roles, 0 for unknown roles
     */
    private static int roleWeight(String role) {
        // Matches the role text exactly and case-sensitively against each Roles key: "ADMIN" gives
        // 3, while "admin" or any other text gives 0. A null role throws NullPointerException
        // because equals is called on it.
        return role.equals(AccountViewModel.Roles.SUPER_ADMIN.toString()) ?
                4 :
                (role.equals(AccountViewModel.Roles.ADMIN.toString()) ?
                        3:
                        (role.equals(AccountViewModel.Roles.POWER_USER.toString()) ?
                                2 :
                                (role.equals(AccountViewModel.Roles.USER.toString())?
                                        1 :
                                        0
                                )
                        )
                );
    }

    /**
     * compares advantages by role, higher roles first
     */
    public static Comparator<AdvantagesViewModel> compareAdvantagesByRole = (advantagesViewModel1, advantagesViewModel2) -> {
        int firstWeight = AdvantagesViewModel.roleWeight(advantagesViewModel1.getRole());
        // Subtracts the first weight from the second so higher roles sort first: SUPER_ADMIN (4)
        // against USER (1) gives 1 - 4 = -3, putting SUPER_ADMIN ahead. Weights stay between 0 and
        // 4, so the difference cannot overflow.
        return AdvantagesViewModel.roleWeight(advantagesViewModel2.getRole()) - firstWeight;
    };
    /**
     * compares advantages by alias, ignoring case
     */
    public static Comparator<AdvantagesViewModel> compareAdvantagesByName = (advantagesViewModel1, advantagesViewModel2) ->
        advantagesViewModel1.alias.compareToIgnoreCase(advantagesViewModel2.alias);

    // ----------------------------------------------------------------------
    // other implementations
    // ----------------------------------------------------------------------

    /**
     * the to string implementation
     * @return the text form of this model
     */
    @Override
    public String toString() {
        // Lists every data field but leaves out accountViewModel and listComparators, so a
        // comparator instance prints all values as null or false.
        StringBuilder sb = new StringBuilder("AdvantagesViewModel{");
        sb.append("role='").append(this.role).append('\'');
        sb.append(", alias='").append(this.alias).append('\'');
        sb.append(", msisdn='").append(this.msisdn).append('\'');
        sb.append(", title='").append(this.title).append('\'');
        sb.append(", description='").append(this.description).append('\'');
        sb.append(", vasCode='").append(this.vasCode).append('\'');
        sb.append(", activated=").append(this.activated);
        sb.append(", eligible=").append(this.eligible);
        sb.append(", offerName='").append(this.offerName).append('\'');
        sb.append(", offerSize='").append(this.offerSize).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /* (non-Javadoc)
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    @Override
    public int compare(AdvantagesViewModel advantagesViewModel1, AdvantagesViewModel advantagesViewModel2) {
        // Requires an instance from the varargs constructor; on a data instance listComparators is
        // null and this call throws NullPointerException.
        Iterator<Comparator<AdvantagesViewModel>> iterator = this.listComparators.iterator();

        int result;
        // Tries each comparator in order until one gives a non-zero result. With
        // (compareAdvantagesByRole, compareAdvantagesByName), two ADMIN rows tie on role at 0, so
        // their aliases decide; an empty list, or a tie on every comparator, returns 0.
        do {
            if(!iterator.hasNext()) {
                return 0;
            }
            Comparator<AdvantagesViewModel> comparator = iterator.next();
            result = comparator.compare(advantagesViewModel1, advantagesViewModel2);
        } while(result == 0);

        return result;
    }

    /**
     * copy constructor
     * @param advantagesViewModel the model to copy
     */
    public AdvantagesViewModel(AdvantagesViewModel advantagesViewModel) {
        // Copies the ten data fields one by one; accountViewModel is not copied, so the copy
        // returns null from getAccountViewModel until it is set, and listComparators stays null.
        this.role = advantagesViewModel.getRole();
        this.alias = advantagesViewModel.getAlias();
        this.msisdn = advantagesViewModel.getMsisdn();
        this.title = advantagesViewModel.getTitle();
        this.description = advantagesViewModel.getDescription();
        this.vasCode = advantagesViewModel.getVasCode();
        this.activated = advantagesViewModel.isActivated();
        this.eligible = advantagesViewModel.isEligible();
        this.offerName = advantagesViewModel.getOfferName();
        this.offerSize = advantagesViewModel.getOfferSize();
    }

    /**
     * the comparator list
     * @param comparatorArray the comparators, applied in order
     */
    @SafeVarargs
    public AdvantagesViewModel(Comparator<AdvantagesViewModel>... comparatorArray) {
        // Arrays.asList wraps the given array as a fixed-size backing list, so comparators run in
        // the order passed, and a call with no arguments gives an empty list whose compare always
        // returns 0.
        this.listComparators = Arrays.asList(comparatorArray);
    }

    // ----------------------------------------------------------------------
    // getters & setters
    // ----------------------------------------------------------------------

    /**
     * @return {@link AdvantagesViewModel#accountViewModel}
     */
    public AccountViewModel getAccountViewModel() {
        return accountViewModel;
    }

    /**
     * @return {@link AdvantagesViewModel#alias}
     */
    public String getAlias() {
        return this.alias;
    }

    /**
     * @return {@link AdvantagesViewModel#description}
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * @return {@link AdvantagesViewModel#msisdn}
     */
    public String getMsisdn() {
        return this.msisdn;
    }

    /**
     * @return {@link AdvantagesViewModel#offerName}
     */
    public String getOfferName() {
        return this.offerName;
    }

    /**
     * @return {@link AdvantagesViewModel#offerSize}
     */
    public String getOfferSize() {
        return this.offerSize;
    }

    /**
     * @return {@link AdvantagesViewModel#role}
     */
    public String getRole() {
        return this.role;
    }

    /**
     * @return {@link AdvantagesViewModel#title}
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * @return {@link AdvantagesViewModel#vasCode}
     */
    public String getVasCode() {
        return this.vasCode;
    }

    /**
     * @return {@link AdvantagesViewModel#activated}
     */
    public boolean isActivated() {
        return this.activated;
    }

    /**
     * @return {@link AdvantagesViewModel#eligible}
     */
    public boolean isEligible() {
        return this.eligible;
    }

    /**
     * The only place accountViewModel is assigned; no constructor sets it.
     */
    public void setAccountViewModel(AccountViewModel accountViewModel) {
        this.accountViewModel = accountViewModel;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    /**
     * Setting alias to null makes compareAdvantagesByName throw when this row is compared.
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public void setOfferSize(String offerSize) {
        this.offerSize = offerSize;
    }

    /**
     * Changing role changes the row's place under compareAdvantagesByRole, so a list that is
     * already sorted must be sorted again.
     */
    public void setRole(String role) {
        this.role = role;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVasCode(String vasCode) {
        this.vasCode = vasCode;
    }

}
