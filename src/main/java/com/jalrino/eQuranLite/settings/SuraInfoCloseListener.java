/*
 * Adds nothing to CloseListener; a final subtype with its inherited behaviour.
 */
package com.jalrino.eQuranLite.settings;

final class SuraInfoCloseListener extends CloseListener {
}
