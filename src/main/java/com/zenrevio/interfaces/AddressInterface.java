/*
 * Callback pair: success hands over an address type, the address text and its latitude and
 * longitude; failure carries no data.
 */
package com.zenrevio.interfaces;

public interface AddressInterface {
      public void addressCallBackSuccessListner(String AddressType, String address, Double Lat,Double Lng);
      public void addressCallBackFailureListner();
}
