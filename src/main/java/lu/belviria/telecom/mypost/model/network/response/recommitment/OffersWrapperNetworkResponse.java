/*
 * Describes one offer inside a group: code, title, description, colour, size, two images, a
 * default flag, a weight and its list of commitment choices. It sits between the group and the
 * OffersCommitmentWrapperResponse entries. Jackson fills it through the setters, skips unknown
 * keys and leaves null fields out when writing.
 */
package lu.belviria.telecom.mypost.model.network.response.recommitment;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OffersWrapperNetworkResponse {

    private String code;

    private String color;

    private String description;

    /**
     * Field, getter and setter all use "isDefault"; the names getDefault and setDefault alone
     * would give the key "default".
     */
    @JsonProperty("isDefault")
    private Boolean isDefault;

    /**
     * Null when the key is absent; an empty JSON array gives an empty list.
     */
    private List<OffersCommitmentWrapperResponse> offerCommitments;

    /**
     * Reading accepts "image" as well as "offerImage", and writing uses "offerImage". The size
     * image below works the same way with "sizeImage".
     */
    @JsonAlias("image")
    private OfferImageWrapperNetworkResponse offerImage;

    @JsonAlias("sizeImage")
    private OfferImageWrapperNetworkResponse offerSizeImage;

    private String size;

    private String title;

    /**
     * A primitive int, so a missing key reads as 0. The value is written even when it is 0, unlike
     * the nullable fields.
     */
    private int weight;

    public String getCode() {
        return code;
    }

    public String getColor() {
        return color;
    }

    @JsonProperty("isDefault")
    public Boolean getDefault() {
        return isDefault;
    }

    public String getDescription() {
        return description;
    }

    public List<OffersCommitmentWrapperResponse> getOfferCommitments() {
        return offerCommitments;
    }

    public OfferImageWrapperNetworkResponse getOfferImage() {
        return offerImage;
    }

    public OfferImageWrapperNetworkResponse getOfferSizeImage() {
        return offerSizeImage;
    }

    public String getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public int getWeight() {
        return weight;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColor(String color) {
        this.color = color;
    }

    @JsonProperty("isDefault")
    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOfferCommitments(List<OffersCommitmentWrapperResponse> offerCommitments) {
        this.offerCommitments = offerCommitments;
    }

    public void setOfferImage(OfferImageWrapperNetworkResponse offerImage) {
        this.offerImage = offerImage;
    }

    public void setOfferSizeImage(OfferImageWrapperNetworkResponse offerSizeImage) {
        this.offerSizeImage = offerSizeImage;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
