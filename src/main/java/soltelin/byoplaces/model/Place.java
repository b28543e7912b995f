/*
 * Plain data holder for one row of the bulawayo table, filled field by field by PlaceDao and read
 * by the place dialog.
 */
package soltelin.byoplaces.model;

public class Place {

    /**
     * Matches the id column, which is also the value stored as fav_id in the favorites table.
     */
    private int id;
    private String facility;
    private String address;
    private String email;
    private String contacts;
    private String contacts2;
    /**
     * Kept as text, exactly as read from the RATING column.
     */
    private String rating;

    /**
     * The DAO creates an empty object and then sets each field. If getPlace finds no row, the
     * result keeps id 0 and null strings.
     */
    public Place() { }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setFacility(String facility) {
        this.facility = facility;
    }

    public String getFacility() {
        return facility;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts2(String contacts2) {
        this.contacts2 = contacts2;
    }

    public String getContacts2() {
        return contacts2;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getRating() {
        return rating;
    }
}
