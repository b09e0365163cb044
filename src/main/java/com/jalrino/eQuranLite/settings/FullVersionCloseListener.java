/*
 * Inherits CloseListener's final onClick, so it only dismisses the dialog.
 */
package com.jalrino.eQuranLite.settings;

final class FullVersionCloseListener extends CloseListener {
}
