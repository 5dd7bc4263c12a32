/*
 * Callbacks for an expandable contracts view: a tap on its container, a request to load files for
 * that view, and a PDF file to display.
 */
package lu.belviria.telecom.mypost.util;

import java.io.File;

import lu.belviria.telecom.mypost.ui.view.ContractsExpandableView;

public interface ContractsExpandableViewListener {
    void didTapContainer();
    void loadFilesFor(ContractsExpandableView contractsExpandableView);
    void showPdf(File pdfFile);
}
