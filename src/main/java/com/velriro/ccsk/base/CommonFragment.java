/*
 * Empty Fragment subclass that serves only as a common base type.
 */
package com.velriro.ccsk.base;

import androidx.fragment.app.Fragment;

public class CommonFragment extends Fragment {
}
