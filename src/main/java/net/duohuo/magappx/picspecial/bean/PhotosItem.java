/*
 * Model class with no fields, used as the data type of PhotosDataView.
 */
package net.duohuo.magappx.picspecial.bean;

public class PhotosItem {
}
