package com.fenlelix.finite.utils;

/**
 * Single-method callback for purchase option clicks, so a lambda can implement it.
 */
public interface PurchaseClickListener {

    void onClick(int position, String packageswId); // called when a purchase option is clicked
}
