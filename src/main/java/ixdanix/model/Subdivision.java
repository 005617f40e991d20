/*
 * Holds thirteen string fields named in Russian, from НаимЮЛ and КППЮЛ through КодСтраны to Кварт.
 * Each field has a plain getter and setter. Nothing is validated, and every field starts as null
 * until it is set.
 */
package ixdanix.model;

public class Subdivision {

	/**
	 * Cyrillic letters are valid in Java identifiers, so these fields and their accessors, such as
	 * getНаимЮЛ, compile as written. The sources must be compiled with an encoding that keeps
	 * these characters intact.
	 */
	private String НаимЮЛ;
	private String КППЮЛ;
	private String КодСтраны;
	private String Индекс;
	private String КодРегион;
	private String Район;
	private String Город;
	private String НаселПункт;
	private String Улица;
	private String Дом;
	private String Корпус;
	private String Литера;
	private String Кварт;

	public String getГород() {
		return Город;
	}

	/**
	 * The parameter has the same name as the field, so the this. prefix is what writes the field;
	 * without it the assignment would only change the parameter. Every setter below follows the
	 * same pattern.
	 */
	public void setГород(String Город) {
		this.Город = Город;
	}

	public String getДом() {
		return Дом;
	}

	public void setДом(String Дом) {
		this.Дом = Дом;
	}

	public String getИндекс() {
		return Индекс;
	}

	public void setИндекс(String Индекс) {
		this.Индекс = Индекс;
	}

	public String getКППЮЛ() {
		return КППЮЛ;
	}

	public void setКППЮЛ(String КППЮЛ) {
		this.КППЮЛ = КППЮЛ;
	}

	public String getКварт() {
		return Кварт;
	}

	public void setКварт(String Кварт) {
		this.Кварт = Кварт;
	}

	public String getКодРегион() {
		return КодРегион;
	}

	public void setКодРегион(String КодРегион) {
		this.КодРегион = КодРегион;
	}

	public String getКодСтраны() {
		return КодСтраны;
	}

	public void setКодСтраны(String КодСтраны) {
		this.КодСтраны = КодСтраны;
	}

	public String getКорпус() {
		return Корпус;
	}

	public void setКорпус(String Корпус) {
		this.Корпус = Корпус;
	}

	public String getЛитера() {
		return Литера;
	}

	public void setЛитера(String Литера) {
		this.Литера = Литера;
	}

	public String getНаимЮЛ() {
		return НаимЮЛ;
	}

	public void setНаимЮЛ(String НаимЮЛ) {
		this.НаимЮЛ = НаимЮЛ;
	}

	public String getНаселПункт() {
		return НаселПункт;
	}

	public void setНаселПункт(String НаселПункт) {
		this.НаселПункт = НаселПункт;
	}

	public String getРайон() {
		return Район;
	}

	public void setРайон(String Район) {
		this.Район = Район;
	}

	public String getУлица() {
		return Улица;
	}

	public void setУлица(String Улица) {
		this.Улица = Улица;
	}

}
