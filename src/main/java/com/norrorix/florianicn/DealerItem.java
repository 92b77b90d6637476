package com.norrorix.florianicn;

/**
 * One dealer as DealerActivityFragment parses it. The natural order puts the US dealers first,
 * grouped by state, then all Canadian dealers together, as DealerAdapter's headers need; inside a
 * group dealers are ordered by city, then name.
 */
public class DealerItem implements Comparable<DealerItem> {
    private String name;
    private String address;
    private String city;
    private String state;
    private String country;
    private String website;
    private String email;
    private String products;

    public DealerItem(String name, String address, String city, String state, String country, String website, String email, String products) {
        this.name = name;
        this.address = address;
        this.city = city;
        this.state = state;
        this.country = country;
        this.website = website;
        this.email = email;
        this.products = products;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getWebsite() {
        return website;
    }

    public String getEmail() {
        return email;
    }

    public String getProducts() {
        return products;
    }

    private boolean isCanadian() {
        return country.toLowerCase().equals("canada");
    }

    @Override
    public int compareTo(DealerItem other) {
        if (isCanadian() != other.isCanadian()) {
            return isCanadian() ? 1 : -1;
        }
        int result = isCanadian() ? 0 : state.compareTo(other.state);
        if (result == 0) {
            result = city.compareTo(other.city);
        }
        return result != 0 ? result : name.compareTo(other.name);
    }
}
