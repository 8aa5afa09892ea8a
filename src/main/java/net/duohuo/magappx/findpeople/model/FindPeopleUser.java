/*
 * A model type for a found user that declares no fields or methods.
 */
package net.duohuo.magappx.findpeople.model;

public class FindPeopleUser {
}
