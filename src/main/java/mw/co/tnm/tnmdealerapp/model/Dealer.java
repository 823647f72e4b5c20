/*
 * Describes a dealer's profile as Gson reads it from JSON, with each field bound to the key in its
 * SerializedName and left null when that key is absent. All values are plain strings except the
 * numeric user id and the bdos list of Contact entries, and dates such as start_date stay
 * unparsed.
 */
package mw.co.tnm.tnmdealerapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Dealer {
    /**
     * A boxed Integer, so a missing or null user_id stays null instead of becoming zero.
     */
    @Expose @SerializedName("user_id") private Integer userId;
    @Expose @SerializedName("name") private String name;
    @Expose @SerializedName("code") private String code;
    @Expose @SerializedName("contact_name") private String contactName;
    @Expose @SerializedName("segment") private String segment;
    @Expose @SerializedName("region") private String region;
    @Expose @SerializedName("district") private String district;
    @Expose @SerializedName("area") private String area;
    @Expose @SerializedName("start_date") private String startDate;
    @Expose @SerializedName("phone") private String phone;
    @Expose @SerializedName("email") private String email;
    /**
     * Each entry is a Contact with a name and phone; the list is null, not empty, when the key is
     * absent.
     */
    @Expose @SerializedName("bdos") private List<Contact> bdos;

    public Integer getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getContactName() {
        return contactName;
    }

    public String getSegment() {
        return segment;
    }

    public String getRegion() {
        return region;
    }

    public String getDistrict() {
        return district;
    }

    public String getArea() {
        return area;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public List<Contact> getBdos() {
        return bdos;
    }
}
