/*
 * Inherits all FileProvider behaviour unchanged and declares no members of its own.
 */
package com.valreza.ticketing;

import androidx.core.content.FileProvider;

public class DaewooTicketingFileProvider extends FileProvider {
}
