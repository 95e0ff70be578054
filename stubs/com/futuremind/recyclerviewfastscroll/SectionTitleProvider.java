// Stand-in for recyclerviewfastscroll's SectionTitleProvider: an adapter that names the section of a position.
package com.futuremind.recyclerviewfastscroll;

public interface SectionTitleProvider {

    String getSectionTitle(int position);
}
