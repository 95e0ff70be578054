package com.zenrevio.utils;

/**
 * Contacts reading for the invite list; BulawaAdapter keeps a reference but calls nothing on it.
 */
public class FetchContactsHelperClass {
}
