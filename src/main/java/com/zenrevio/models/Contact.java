/*
 * An immutable value: all four fields are final and set once by the constructor, and getters are
 * offered only for name and number.
 */
package com.zenrevio.models;

/**
 * One phone number of a device contact; a contact with several numbers gives one Contact each.
 */
public class Contact {

    private final long id;
    private final String name;
    private final String number;
    private final String imageUri;

    public Contact(long id, String name, String number, String imageUri) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.imageUri = imageUri;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
