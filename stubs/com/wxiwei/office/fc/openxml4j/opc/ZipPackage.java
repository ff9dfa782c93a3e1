// Stand-in for the wxiwei office library's openxml4j ZipPackage (not served): opens an OOXML package
// read-only with the served Apache POI OPCPackage; revert() closes it.
package com.wxiwei.office.fc.openxml4j.opc;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.openxml4j.opc.PackageAccess;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.openxml4j.opc.PackageRelationship;
import org.apache.poi.openxml4j.opc.PackageRelationshipCollection;

public class ZipPackage {

    private final OPCPackage pkg;

    public ZipPackage(String path) throws InvalidFormatException {
        pkg = OPCPackage.open(path, PackageAccess.READ);
    }

    public PackageRelationshipCollection getRelationshipsByType(String type) {
        return pkg.getRelationshipsByType(type);
    }

    public PackagePart getPart(PackageRelationship relationship) {
        return pkg.getPart(relationship);
    }

    public void revert() {
        pkg.revert();
    }
}
